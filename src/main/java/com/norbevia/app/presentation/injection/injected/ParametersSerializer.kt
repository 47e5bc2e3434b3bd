package com.norbevia.app.presentation.injection.injected

import android.content.Intent
import android.os.Bundle
import com.google.gson.Gson
import kotlin.reflect.KClass

/**
 * Passes a screen's parameters in its Intent (or a fragment's arguments): each one as JSON with
 * its class, stored under that class and its superclasses, so it can be read back by any of them.
 */
class ParametersSerializer(private val gson: Gson) {

    fun write(intent: Intent, parameters: List<Any>): Intent = intent.apply { putExtras(write(parameters)) }

    fun write(parameters: List<Any>): Bundle = Bundle().apply {
        parameters.forEach { parameter ->
            var type: Class<*>? = parameter::class.javaObjectType
            while (type != null && type != Any::class.java) {
                putString(type.name, parameter::class.java.name + "\n" + gson.toJson(parameter))
                type = type.superclass
            }
        }
    }

    fun <T : Any> read(intent: Intent, type: KClass<T>): T? = intent.extras?.let { read(it, type) }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> read(bundle: Bundle, type: KClass<T>): T? = bundle.getString(type.javaObjectType.name)?.let {
        val stored = Class.forName(it.substringBefore("\n"))
        val instance = stored.declaredFields.firstOrNull { field -> field.name == "INSTANCE" && field.type == stored }
        (instance?.get(null) ?: gson.fromJson(it.substringAfter("\n"), stored)) as T
    }
}
