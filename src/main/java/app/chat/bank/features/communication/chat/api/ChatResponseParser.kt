/*
 * Turns the chat JSON into a MessageResponse. fillModel finds data.options, parseMessages walks
 * that array, and parseMessage reads each object and passes the cleaned body to parseBody, which
 * sets the type, content, title and file URL. Missing or wrongly typed values become empty ones
 * instead of errors.
 */
package app.chat.bank.features.communication.chat.api

import app.chat.bank.api.json.ResponseParser
import app.chat.bank.constants.AbKeyUrls
import app.chat.bank.features.communication.chat.data.model.Message
import app.chat.bank.features.communication.chat.data.model.MessageData
import app.chat.bank.features.communication.chat.data.model.MessageResponse
import app.chat.bank.models.session.SessionData
import app.chat.bank.tools.HtmlConverter
import app.chat.bank.tools.utils.RegexUtils
import app.chat.bank.tools.utils.StringUtils
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Locale

class ChatResponseParser(private val sessionData: SessionData) : ResponseParser<MessageResponse>() {
	
	override fun fillModel(result: MessageResponse,
						   json: JsonObject,
						   context: JsonDeserializationContext): MessageResponse {
		val data = MessageData()
		// data is always set on the result. Its messages become an empty list when data is not an
		// object or options is not an array.
		if (json.has("data")) {
			val dataElement = json["data"]
			val options = if (dataElement is JsonObject && dataElement.has("options")) {
				dataElement["options"].let {
					if (it is JsonArray) {
						parseMessages(it)
					} else {
						emptyList()
					}
				}
			} else {
				emptyList()
			}
			
			data.messages = options
		}
		result.data = data
		return result
	}
	
	override fun createModel(): MessageResponse {
		return MessageResponse()
	}
	
	/**
	 * Returns the member's string when it is a JSON primitive and an empty string otherwise, so a
	 * missing key never throws.
	 */
	private fun JsonObject.stringValue(key: String): String {
		(optMember(this, key) as? JsonPrimitive)?.let {
			return it.asString
		}
		return ""
	}
	
	private fun parseMessage(json: JsonObject): Message {
		val message = Message().apply {
			time = json.stringValue("f_tim")
			
			val operId = json.stringValue("f_operId_skip").also {
				senderId = it
			}
			
			// The icon stays empty unless both the operator id and the icon are present. The id
			// bank gets a fixed logo URL; any other id gets the server path, with its
			// space-prefixed parameters turned into & separators and the _ts pair removed.
			iconUrl = json.stringValue("f_operIcon_skip").takeIf {
				operId.isNotEmpty() && it.isNotEmpty()
			}
				?.let {
					if (operId == "bank") {
						String.format(
								"%sdata/examplebank/logos.png?_nts=%s&skipSes=1",
								AbKeyUrls.baseUrl, sessionData.nts)
					} else {
						AbKeyUrls.baseUrl + it
							.replace(" uid", "&uid")
							.replace(" _nts= nts", "&_nts=" + sessionData.nts)
							.replace(" skipSes", "&skipSes")
							.replace(" _ts= _ts", "")
					}
				}
				?: ""
			
			// Takes the second space-separated word if there is one, otherwise the first, then
			// lowercases it and passes it to capitalizeFirst, so "AAA BBB" gives "Bbb".
			name = json.stringValue("f_operName_skip").split(" ").let {
				val part = if (it.size >= 2) {
					it[1]
				} else {
					it[0]
				}
				StringUtils.capitalizeFirst(part.lowercase(Locale.getDefault()))
			}
		}
		
		var skipText = json.stringValue("f_body_skip").trim { it <= ' ' }
		// Two escape characters become angle brackets before parsing, and the resulting content is
		// converted from HTML to text afterwards.
		skipText = skipText.replace("\u1438", "<")
			.replace("\u1433", ">")
		parseBody(message, skipText)
		message.content = HtmlConverter.htmlToText(message.content)
		
		return message
	}
	
	private fun parseBody(message: Message, skipText: String) {
		// The message starts as TEXT holding the whole body, and a background tag or a file tag
		// then overrides these fields.
		var useSkipText = skipText.replace("[AUTOCHAT:letsTalk]", "")
		
		val background = RegexUtils.findFirstMatch("\\[ff:bg,\\s?[A-Za-z\\.]+\\]", useSkipText)
		
		message.type = Message.Type.TEXT
		message.content = useSkipText
		message.title = ""
		message.fileUrl = ""
		
		// A tag such as [ff:bg, name.png] is removed from the text, and its name becomes the title
		// URL.
		background?.let { tag ->
			val filename = RegexUtils.findFirstMatch("(?<=,\\s?)[A-Za-z\\.]+(?!=\\[)", tag)
			useSkipText = useSkipText.replace("\\[ff:bg,\\s?[A-Za-z.]+]".toRegex(), "").trim { it <= ' ' }
			message.title = String.format("%sdata/examplebank/a/%s", AbKeyUrls.baseUrl, filename)
			message.content = useSkipText
			message.type = Message.Type.TEXT
		}
		
		RegexUtils.findFirstMatch("\\[file:[0-9A-Za-z_]+\\]", useSkipText)?.let { fileId ->
			val id = RegexUtils.findFirstMatch("(?<=\\[file:)[0-9A-Za-z_]+(?!=\\])", fileId)
			// Without letters just before [/file], the extension is empty and the message is
			// treated as a file.
			val extension = RegexUtils.findFirstMatch("[A-Za-z]+(?=\\[\\/file\\])", useSkipText)?.lowercase(Locale.getDefault()) ?: ""
			// Everything from the first [file up to the last [/file] is removed, and whatever text
			// remains is shown with the file.
			var filename = useSkipText.replace("\\[file.*\\[/file]".toRegex(), "").trim { it <= ' ' }
			
			message.fileUrl =
				String.format("%sib.php?do=chatFile&id=%s&_nts=%s", AbKeyUrls.baseUrl, id, sessionData.nts)
			message.content = filename
			
			// Image extensions give IMAGE or TEXT_IMAGE and any other extension gives FILE or
			// TEXT_FILE, with the TEXT_ variant chosen when text remains.
			if (extension == "jpg" || extension == "jpeg" || extension == "bmp" || extension == "png" || extension == "jfif") {
				message.type = if (filename.isEmpty()) Message.Type.IMAGE else Message.Type.TEXT_IMAGE
			} else {
				message.type = if (filename.isEmpty()) Message.Type.FILE else Message.Type.TEXT_FILE
			}
		}
	}
	
	/**
	 * Elements that are not objects are skipped, so the result can be shorter than the array.
	 */
	private fun parseMessages(array: JsonArray): List<Message> {
		val result = ArrayList<Message>()
		val size = array.size()
		for (i in 0 until size) {
			val messageElement = array[i]
			val message = if (messageElement is JsonObject) {
				parseMessage(messageElement)
			} else {
				null
			}
			if (message != null) {
				result.add(message)
			}
		}
		return result
	}
	
}
