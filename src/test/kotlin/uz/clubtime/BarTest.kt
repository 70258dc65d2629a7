/*
 * Drives the bar pages in Compose UI tests against a Club fixture, covering the stock PIN,
 * selling, stock sorting and the editing of categories and products. Tests that run several
 * runComposeUiTest blocks share one Club, so the data and the PIN set in one block are still there
 * in the next.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.assertEquals
import org.junit.Test
import uz.clubtime.presentation.navigation.BarCategoriesRoute
import uz.clubtime.presentation.navigation.BarProductRoute
import uz.clubtime.presentation.navigation.BarProductsRoute
import uz.clubtime.presentation.navigation.BarRoute
import uz.clubtime.presentation.navigation.BarStockRoute

class BarTest {
    /**
     * One category and two products, with Cola at 1 in stock and Chips at 30, so one Cola sale
     * empties it and Cola ranks as low.
     */
    private fun Club.stocked() = apply {
        prefs.stockPin = "1234"
        store.addCategory("Drinks")
        store.addProduct("Cola", store.categories[0].id, 8_000)
        store.addProduct("Chips", store.categories[0].id, 6_000)
        store.receive(store.products[0].id, 1)
        store.receive(store.products[1].id, 30)
    }

    /**
     * Types into the PIN field and presses OK.
     */
    private fun androidx.compose.ui.test.ComposeUiTest.unlock(pin: String = "1234") {
        type("PIN", pin)
        click("OK")
    }

    @Test
    fun pinIsSetOnceThenAskedAndAWrongOneRefused() {
        val club = Club()
        runComposeUiTest {
            nav(club, BarRoute, BarStockRoute())
            onNodeWithText("Set a 4-digit PIN").assertExists()
            // Too short a PIN is refused as a field error; the first accepted one becomes the PIN.
            unlock("12")
            onNodeWithText("Check the fields").assertExists()
            unlock("1234")
            onNodeWithText("Quantity").assertExists()
        }
        // Same club, so the PIN is now asked for, and a wrong one keeps the page locked.
        runComposeUiTest {
            nav(club, BarRoute, BarProductsRoute)
            unlock("9999")
            onNodeWithText("Wrong PIN").assertExists()
            onNodeWithText("Add").assertDoesNotExist()
        }
    }

    @Test
    fun sellingLowersStockAndIsRefusedAtZero() = runComposeUiTest {
        val club = Club().stocked()
        nav(club, BarRoute)
        // Row text ends with the stock: the first click sells the only Cola and the row turns to
        // 0, and the second is refused, so only one sale is recorded.
        click("Cola · 8 000 · 1")
        click("Cola · 8 000 · 0")
        onNodeWithText("Out of stock").assertExists()
        assertEquals(listOf(8_000L), club.store.sales.map { it.price })
    }

    @Test
    fun stockIsSortedBothWaysWithLowMarked() = runComposeUiTest {
        nav(Club().stocked(), BarRoute, BarStockRoute())
        unlock()
        // Taking nodes that contain C and dropping those with a · leaves the stock rows without
        // the priced lines.
        fun names() = onAllNodes(hasText("C", substring = true)).fetchSemanticsNodes().map { it.config.toString() }.filter { "·" !in it }
        // By name Chips comes before Cola; by quantity Cola, at 1, comes first and is marked low.
        assert(names().first().contains("Chips"))
        click("By quantity")
        assert(names().first().contains("Cola (low)"))
    }

    @Test
    fun categoriesAndProductsAreAddedEditedAndDeleted() {
        val club = Club().stocked()
        runComposeUiTest {
            nav(club, BarRoute, BarCategoriesRoute)
            unlock()
            type("Name", "Snacks")
            click("Add")
            onNodeWithText("Snacks").assertExists()
            // The first Delete is expected to hit a category still holding products.
            onAllNodesWithText("Delete")[0].performClick()
            onNodeWithText("In use").assertExists()
        }
        runComposeUiTest {
            val backStack = nav(club, BarRoute, BarProductsRoute)
            unlock()
            click("Add")
            // An empty form is refused before any product is added.
            onNodeWithText("Check the fields").assertExists()
            type("Name", "Nuts")
            click("Snacks")
            type("Price", "5000")
            click("Add")
            click("Nuts · 5 000")
            // Nuts is the third product, and tapping its row opens its page.
            assertEquals(BarProductRoute(club.store.products[2].id), backStack.last())
        }
        runComposeUiTest {
            val id = club.store.products[2].id
            nav(club, BarRoute, BarProductRoute(id))
            unlock()
            type("Quantity", "10")
            click("Receive")
            onNodeWithText("Quantity: 10").assertExists()
            click("Delete")
            // Deleting the new product leaves only the two stocked ones.
            assertEquals(listOf("Cola", "Chips"), club.store.products.map { it.name })
        }
    }
}
