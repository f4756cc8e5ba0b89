/*
 * Path suffixes and page paths for web content.
 */
package com.dormevel.app.constants

object FileExtensions {
  const val NOW_HTML_PATH_EXTENSION = ".now.html"
  const val HTML_PATH_EXTENSION = ".html"

  const val ERROR_PATH_EXTENSION = "error-pages"
  private const val HOME_PAGE_HTML_PATH = "/content/examplesite/en/home.html"
  const val AEM_HOME_PAGE = "/content/examplesite/en/home.now.html"

  /**
   * Groups the error-pages marker with both home page paths, the .html one and the .now.html one.
   */
  val errorFilePathsOrRedirectUrls = listOf(
    ERROR_PATH_EXTENSION,
    HOME_PAGE_HTML_PATH,
    AEM_HOME_PAGE,
  )
}
