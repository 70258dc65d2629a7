package uz.clubtime.core.theme

enum class ThemeMode { LIGHT, DARK, SYSTEM }
