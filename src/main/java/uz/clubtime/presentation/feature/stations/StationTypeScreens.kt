/*
 * Lists station types and edits them through one shared form. The list and detail screens read
 * store.types directly and hand a prefix to the caller for navigation. StationTypeForm turns its
 * four text fields into a StationType and passes it to onSave, which decides; the form only
 * chooses which error to show when onSave answers false.
 */
package uz.clubtime.presentation.feature.stations

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.money
import uz.clubtime.data.LocalClubStore
import uz.clubtime.data.StationType
import uz.clubtime.presentation.components.ErrorText
import uz.clubtime.presentation.components.Field
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page

@Composable
fun StationTypesScreen(onBack: () -> Unit, onPrefix: (String) -> Unit, onNewStation: () -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    Page(s.stationTypesTitle, onBack) {
        // One line per type: prefix, name, hourly price and station count; tapping hands the
        // prefix on.
        store.types.forEach { t -> item { Line("${t.prefix} · ${t.name} · ${money(t.pricePerHour)}/h · ${t.count}", { onPrefix(t.prefix) }) } }
        item { Button(onNewStation) { Text(s.newStationType) } }
    }
}

@Composable
fun NewStationTypeScreen(onBack: () -> Unit, onOpen: (String) -> Unit) {
    val store = LocalClubStore.current
    // The store's answer is returned to the form, and only an accepted type opens its prefix.
    StationTypeForm(LocalStrings.current.newStationType, onBack, null) { t -> store.addType(t).also { if (it) onOpen(t.prefix) } }
}

/** Prefix, name, price per hour and station count; [onSave] answers whether the store took it. */
@Composable
internal fun StationTypeForm(
    title: String,
    onBack: () -> Unit,
    initial: StationType?,
    more: LazyListScope.() -> Unit = {},
    onSave: (StationType) -> Boolean,
) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    // remember has no key, so initial seeds the fields once; a later change of initial does not
    // reset what was typed.
    val prefix = remember { mutableStateOf(initial?.prefix ?: "") }
    val name = remember { mutableStateOf(initial?.name ?: "") }
    val price = remember { mutableStateOf(initial?.pricePerHour?.toString() ?: "") }
    val count = remember { mutableStateOf(initial?.count?.toString() ?: "") }
    var error by remember { mutableStateOf<String?>(null) }
    Page(title, onBack) {
        item { Field(s.prefix, prefix) }
        item { Field(s.name, name) }
        item { Field(s.pricePerHour, price) }
        item { Field(s.stationCount, count) }
        item { ErrorText(error) }
        item {
            Button({
                // Prefix and name are trimmed; an unreadable price or count becomes 0, leaving the
                // store to refuse it.
                val t = StationType(prefix.value.trim(), name.value.trim(), price.value.toLongOrNull() ?: 0, count.value.toIntOrNull() ?: 0)
                // A rejection is called a duplicate only when the prefix differs from the one
                // being edited and another type has it: editing PC and keeping PC never gets the
                // duplicate message, while a new type PC beside an existing PC does.
                if (!onSave(t)) error = if (t.prefix != initial?.prefix && store.types.any { it.prefix == t.prefix }) s.duplicatePrefix else s.invalid
            }) { Text(s.save) }
        }
        // Extra items go below the save button; the edit host puts its delete button here.
        more()
    }
}

@Composable
fun StationTypeDetailScreen(prefix: String, onBack: () -> Unit, onOpen: (String) -> Unit) {
    val s = LocalStrings.current
    // An unknown prefix leaves the page with only its title.
    val type = LocalClubStore.current.types.firstOrNull { it.prefix == prefix }
    Page(prefix, onBack) {
        if (type != null) {
            item { Text("${type.name} · ${money(type.pricePerHour)}/h") }
            type.stations.forEach { item { Line(it) } }
            item { Button({ onOpen(prefix) }) { Text(s.edit) } }
        }
    }
}
