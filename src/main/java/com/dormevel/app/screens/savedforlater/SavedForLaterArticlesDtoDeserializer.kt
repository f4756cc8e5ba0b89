/*
 * Builds a SavedForLaterArticlesDto from a JSON object with Gson. Each field is read as an
 * optional string, and the image URL comes from the extractImageUrl extension. A missing key
 * becomes null instead of failing the parse.
 */
package com.dormevel.app.screens.savedforlater

import com.dormevel.app.common.core.extensions.extractImageUrl
import com.dormevel.app.data.savedforlater.dto.SavedForLaterArticlesDto
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SavedForLaterArticlesDtoDeserializer : JsonDeserializer<SavedForLaterArticlesDto> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): SavedForLaterArticlesDto {
        // asJsonObject throws if the element is not a JSON object, so an array or a primitive
        // fails the whole item.
        val jsonObject = json.asJsonObject
        val imageUrl = jsonObject.extractImageUrl()
        // "caption" is used only when "category" is absent; for example, {"caption":"Health"}
        // yields the caption Health.
        val category = jsonObject.get("category")?.asString ?: jsonObject.get("caption")?.asString
        val canonicalURL = jsonObject.get("canonicalURL")?.asString
        val contentId = jsonObject.get("contentId")?.asString
        val link = jsonObject.get("link")?.asString
        val memberOnly = jsonObject.get("memberOnly")?.asString
        val title = jsonObject.get("title")?.asString
        val description = jsonObject.get("description")?.asString

        return SavedForLaterArticlesDto(
            contentId = contentId,
            canonicalURL = canonicalURL,
            caption = category,
            description = description,
            link = link,
            memberOnly = memberOnly,
            title = title,
            fileReference = imageUrl
        )
    }

}
