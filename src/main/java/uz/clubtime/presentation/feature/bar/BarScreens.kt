package uz.clubtime.presentation.feature.bar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.money
import uz.clubtime.core.uncheckedCast
import uz.clubtime.data.LocalClubStore
import uz.clubtime.desktop.`ComposableSingletons$DesktopBarStockScreenKt`
import uz.clubtime.presentation.components.ErrorText
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.navigation.StockSort

/** Sells products: a tap sells one. */
@Composable
fun BarScreen(onOpenStock: () -> Unit, onGoDashboard: () -> Unit, onGoSettings: () -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    var error by remember { mutableStateOf<String?>(null) }
    Page(s.barTitle) {
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(onOpenStock) { Text(s.modeStock) }
                OutlinedButton(onGoDashboard) { Text(s.tabDashboard) }
                OutlinedButton(onGoSettings) { Text(s.tabSettings) }
            }
        }
        item { ErrorText(error) }
        store.products.forEach { p ->
            item { Line("${p.name} · ${money(p.price)} · ${p.stock}", { error = if (store.sell(p.id)) null else s.outOfStock }) }
        }
    }
}

/** Stock table, by name or quantity; stock below 5 is marked low. */
@Composable
fun BarStockScreen(onClose: () -> Unit, sort: StockSort, onOpenProducts: () -> Unit, onOpenCategories: () -> Unit, onOpenProduct: (String) -> Unit) {
    val s = LocalStrings.current
    val store = LocalClubStore.current
    var order by remember { mutableStateOf(sort) }
    val rows = if (order == StockSort.NAME) store.products.sortedBy { it.name.lowercase() } else store.products.sortedBy { it.stock }
    Page(s.modeStock, onClose) {
        item(content = `ComposableSingletons$DesktopBarStockScreenKt`.stockHeaderLambda.uncheckedCast())
        rows.forEach { p ->
            item {
                Line(p.name + if (p.stock < 5) " (${s.low})" else "", { onOpenProduct(p.id) }) {
                    Text("${p.stock}", color = if (p.stock < 5) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
                }
            }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(order == StockSort.NAME, { order = StockSort.NAME }, { Text(s.sortByName) })
                FilterChip(order == StockSort.QUANTITY, { order = StockSort.QUANTITY }, { Text(s.sortByQuantity) })
                Button(onOpenProducts) { Text(s.productsTitle) }
                Button(onOpenCategories) { Text(s.categoriesTitle) }
            }
        }
    }
}
