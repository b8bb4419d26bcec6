/*
 * Builder-style XmlPull extensions: document writes into a string writer and returns its text, and
 * each element wraps its body lambda in start and end tags with an empty namespace.
 */
package com.talnoza.extensions

import java.io.StringWriter
import org.xmlpull.v1.XmlSerializer

fun XmlSerializer.document(docName: String = "UTF-8", xmlStringWriter: StringWriter = StringWriter(), init: XmlSerializer.() -> Unit): String {
    // Clearing the buffer lets a reused writer return only this document.
    xmlStringWriter.buffer.setLength(0)
    setOutput(xmlStringWriter)
    startDocument(docName, true)
    init(this)
    endDocument()

    return xmlStringWriter.toString()
}

fun XmlSerializer.element(name: String, init: XmlSerializer.() -> Unit) {
    startTag("", name)
    init(this)
    endTag("", name)
}

fun XmlSerializer.element(name: String, content: String, init: XmlSerializer.() -> Unit) {
    startTag("", name)
    // This runs before text, so attributes added here still belong to the start tag.
    init(this)
    text(content)
    endTag("", name)
}

fun XmlSerializer.element(name: String, content: String) {
    element(name) {
        text(content)
    }
}

fun XmlSerializer.attribute(name: String, value: String): XmlSerializer = attribute("", name, value)
