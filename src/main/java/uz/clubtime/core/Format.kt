package uz.clubtime.core

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

private val timeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

fun fmtTime(ms: Long): String = LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZoneId.systemDefault()).format(timeFormat)

/** Millis of a "yyyy-MM-dd HH:mm" text, or null when unreadable. */
fun parseTime(text: String): Long? = runCatching {
    LocalDateTime.parse(text.trim(), timeFormat).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
}.getOrNull()

fun dayOf(ms: Long): LocalDate = Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()).toLocalDate()

/** So'm with thin grouping: 30 000. */
fun money(v: Long): String = "%,d".format(v).replace(',', ' ')
