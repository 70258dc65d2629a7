/*
 * UI tests for Tuya setup and the device switch, run against club.tuya, where an access id is
 * bound to the first secret given for it and device states are kept per project.
 */
@file:OptIn(ExperimentalTestApi::class)

package uz.clubtime

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import kotlin.test.assertEquals
import org.junit.Test
import uz.clubtime.presentation.navigation.TuyaDevicesRoute
import uz.clubtime.presentation.navigation.TuyaRoute
import uz.clubtime.presentation.navigation.TuyaSetupRoute
import uz.clubtime.standin.TuyaKeys

class TuyaTest {
    @Test
    fun setupTakesKeysThenDevicesAndRefusesWrongKeys() {
        val club = Club()
        // Binds s3cret to id1 before the UI runs, so any other secret is refused later.
        club.tuya.connect(TuyaKeys("id1", "s3cret", "eu"))
        runComposeUiTest {
            val backStack = nav(club, TuyaRoute)
            click("Step 1: cloud keys")
            onNode(isToggleable()).performClick().performClick().assertIsOff()
            // With the fields still empty, saving is refused.
            click("Save")
            onNodeWithText("Check the fields").assertExists()
            type("Access ID", "id1")
            // A secret other than the bound one is refused.
            type("Secret", "guess")
            type("Region", "eu")
            click("Save")
            onNodeWithText("Wrong keys").assertExists()
            type("Secret", "s3cret")
            click("Save")
            // With the right keys, the setup moves on to devices.
            type("Device ID", "plug-1")
            click("Add")
            onNodeWithText("plug-1").assertExists()
            click("Finish")
            // Finish pops back to the Tuya screen.
            assertEquals(listOf(TuyaRoute), backStack.toList())
            onNodeWithText("Cloud keys set · Devices: 1").assertExists()
        }
    }

    @Test
    fun deviceSwitchKeepsItsStateFromTheCloud() {
        val club = Club()
        club.tuya.connect(TuyaKeys("id1", "s3cret", "eu"))
        // Added after connect; without keys, addDevice does nothing.
        club.tuya.addDevice("plug-1")
        runComposeUiTest {
            nav(club, TuyaRoute, TuyaDevicesRoute)
            onNode(isToggleable()).performClick()
        }
        // A fresh composition still shows the switch on, as its state lives in club.tuya.
        runComposeUiTest {
            nav(club, TuyaRoute, TuyaSetupRoute(2), TuyaDevicesRoute)
            onNode(isToggleable()).assertIsOn()
        }
        // devices() gives ids without the access-id part.
        assertEquals(mapOf("plug-1" to true), club.tuya.devices())
    }
}
