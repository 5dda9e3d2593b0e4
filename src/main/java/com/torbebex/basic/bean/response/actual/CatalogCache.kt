/*
 * Holds only the address of the chapters; url is empty until Gson sets it.
 */
package com.torbebex.basic.bean.response.actual

/**
 * Where a book's chapter texts are: url serves them as a JSON array of chapters.
 */
class CatalogCache {
    var url: String = ""
}
