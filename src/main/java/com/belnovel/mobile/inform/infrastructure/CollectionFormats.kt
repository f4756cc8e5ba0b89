/*
 * Wrappers that join a list of strings into one parameter value, differing only in the separator
 * their toString uses: comma for CSVParams, space for SSVParams and SPACEParams, tab for
 * TSVParams, and pipe for PIPESParams.
 */
package com.belnovel.mobile.inform.infrastructure

class CollectionFormats {
    open class CSVParams(var params: List<String>) {
        constructor(vararg params: String) : this(params.toList())

        override fun toString(): String {
            return params.joinToString(",")
        }
    }
    open class SSVParams(params: List<String>) : CSVParams(params) {
        constructor(vararg params: String) : this(params.toList())

        override fun toString(): String {
            return params.joinToString(" ")
        }
    }
    class TSVParams(params: List<String>) : CSVParams(params) {
        constructor(vararg params: String) : this(params.toList())

        override fun toString(): String {
            return params.joinToString("\t")
        }
    }
    class PIPESParams(params: List<String>) : CSVParams(params) {
        constructor(vararg params: String) : this(params.toList())

        override fun toString(): String {
            return params.joinToString("|")
        }
    }

    /**
     * Starts with an empty params list through the no-argument vararg constructor; params is a
     * var, so it can be filled later.
     */
    class SPACEParams(): SSVParams() {}
}
