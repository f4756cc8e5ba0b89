package com.dormevel.app.data.news.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Raw article document. Every field is optional and defaults to null.

@Serializable
data class NewsRawDto(
    @SerialName("ogtype")                val ogType: String? = null,
    val headline: String? = null,
    @SerialName("datetoday")             val dateToday: Long? = null,
    @SerialName("sitemappriority")       val siteMapPriority: Double? = null,
    @SerialName("ogimage")               val ogImage: List<String?>? = null,
    @SerialName("aarpsource")            val aarpSource: String? = null,
    @SerialName("documenttype")          val documentType: String? = null,
    @SerialName("sysindexeddate")        val sysIndexedDate: Long? = null,
    val description: String? = null,
    @SerialName("permanentid")           val permanentId: String? = null,
    @SerialName("mobileuri")             val mobileUri: String? = null,
    @SerialName("ismembersonlyaccess")   val isMembersOnlyAccess: String? = null,
    @SerialName("sitemapchangefrequency") val siteMapChangeFrequency: String? = null,
    @SerialName("aarptags")              val aarpTags: List<String?>? = null,
    @SerialName("commontype")            val commonType: String? = null,
    @SerialName("suppliedlanguage")      val suppliedLanguage: String? = null,
    @SerialName("ialevel3")              val iaLevel3: String? = null,
    val size: Int? = null,
    @SerialName("sysdocumenttype")       val sysDocumentType: String? = null,
    @SerialName("orderingid")            val orderingId: Long? = null,
    @SerialName("syssize")               val sysSize: Int? = null,
    @SerialName("primaryid")             val primaryId: String? = null,
    @SerialName("wordcount")             val wordCount: Int? = null,
    @SerialName("sitemaplastmodified")   val siteMapLastModified: Long? = null,
    @SerialName("aarpcategories")        val aarpCategories: List<String>? = null,
    @SerialName("estimatedpublishdate")  val estimatedPublishDate: Long? = null,
    @SerialName("indexeddate")           val indexedDate: Long? = null,
    @SerialName("sitemapparenturl")      val siteMapParentUrl: String? = null,
    @SerialName("sysmobileuri")          val sysMobileUri: String? = null,
    @SerialName("articleid")             val articleId: String? = null,
)
