package uz.clubtime.core.i18n

enum class AppLanguage(val code: String) { UZ("uz"), RU("ru"), EN("en") }
