package uz.clubtime.presentation.feature.bar

import androidx.compose.runtime.Composable
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.presentation.components.Page
import uz.clubtime.presentation.navigation.StockSort

@Composable
fun BarScreen(onOpenStock: () -> Unit, onGoDashboard: () -> Unit, onGoSettings: () -> Unit) = Page(LocalStrings.current.barTitle) {}

@Composable
fun BarStockScreen(onClose: () -> Unit, sort: StockSort, onOpenProducts: () -> Unit, onOpenCategories: () -> Unit, onOpenProduct: (String) -> Unit) =
    Page(LocalStrings.current.modeStock, onClose) {}
