/*
 * Turns a string HTTP response for one source into content for the AutoChangeParseManager. When
 * the bean's type is 0, the body is patched for empty year and state tags and deserialized with
 * XStream into AbsXml for handleXml. Any other type passes the raw body to handleText. Parse
 * exceptions and error responses both go to ErrorLogger.
 */
package com.lorretec

import com.github.tvbox.osc.autochange.AutoChangeParseManager
import com.github.tvbox.osc.bean.AbsXml
import com.github.tvbox.osc.bean.SourceBean
import com.thoughtworks.xstream.XStream
import com.thoughtworks.xstream.io.xml.DomDriver

import okhttp3.Response

class SourceResponseCallback(
    private val manager: AutoChangeParseManager,
    private val bean: SourceBean,
    private val baseUrl: String
) : ResponseCallback(0) {

    override fun parseResponse(response: HttpResponse<String>) {
        if (bean.type == 0) {
            val body = response.body
            try {
                // 使用XStream解析XML
                val xStream = XStream(DomDriver())
                XStream.setupDefaultSecurity(xStream)
                // Default security rejects unlisted types, so the bean package and all its
                // subpackages are allowed here, letting fromXML build AbsXml and its nested beans.
                xStream.allowTypesByWildcard(arrayOf("com.github.tvbox.osc.bean.**"))
                xStream.autodetectAnnotations(true)
                xStream.processAnnotations(AbsXml::class.java)
                xStream.ignoreUnknownElements()

                // 处理空标签问题
                var processedBody = body
                // For example, <year></year> becomes <year>0</year>. A null body skips both
                // replacements because the safe call yields null.
                if (processedBody?.contains("<year></year>") == true) {
                    processedBody = processedBody.replace("<year></year>", "<year>0</year>")
                }
                if (processedBody?.contains("<state></state>") == true) {
                    processedBody = processedBody.replace("<state></state>", "<state>0</state>")
                }

                val xmlResult = xStream.fromXML(processedBody) as AbsXml
                manager.handleXml(xmlResult, bean.key, baseUrl)
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        } else {
            manager.handleText(response.body, bean, baseUrl)
        }
    }

    override fun handleError(response: HttpResponse<String>) {
        ErrorLogger.log(response.error)
    }

    override fun readBody(response: Response): String? {
        return response.body!!.string()
    }
}
