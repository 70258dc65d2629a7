package uz.clubtime.presentation.feature.settings.tuya

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import uz.clubtime.core.i18n.LocalStrings
import uz.clubtime.core.uncheckedCast
import uz.clubtime.presentation.components.ErrorText
import uz.clubtime.presentation.components.Field
import uz.clubtime.presentation.components.Line
import uz.clubtime.presentation.components.Page
import uz.clubtime.standin.LocalTuya
import uz.clubtime.standin.TuyaKeys

@Composable
fun TuyaScreen(onBack: () -> Unit, onStep: (Int) -> Unit, onDevices: () -> Unit) {
    val s = LocalStrings.current
    val cloud = LocalTuya.current
    Page(s.tuyaTitle, onBack) {
        item { Text((if (cloud.keys == null) s.keysMissing else s.keysSet) + " · ${s.devicesTitle}: ${cloud.devices().size}") }
        item { Button({ onStep(1) }) { Text(s.step1) } }
        item { Button({ onStep(2) }) { Text(s.step2) } }
        item { Button(onDevices) { Text(s.devicesTitle) } }
    }
}

/** Step 1 cloud keys, step 2 devices by id. */
@Composable
fun TuyaSetupScreen(initialStep: Int, onBack: () -> Unit, onSetupComplete: () -> Unit) {
    val s = LocalStrings.current
    val cloud = LocalTuya.current
    var step by remember { mutableStateOf(initialStep) }
    val fields = listOf(s.accessId, s.secret, s.region, s.deviceId).map { remember(it) { mutableStateOf("") } }
    var error by remember { mutableStateOf<String?>(null) }
    Page(if (step == 1) s.step1 else s.step2, onBack) {
        item(content = `ComposableSingletons$TuyaUiKt`.checkboxLambda.uncheckedCast())
        if (step == 1) {
            (0..2).forEach { item { Field(listOf(s.accessId, s.secret, s.region)[it], fields[it]) } }
            item {
                Button({
                    val v = fields.take(3).map { it.value.trim() }
                    error = when {
                        v.any { it.isEmpty() } -> s.invalid
                        cloud.connect(TuyaKeys(v[0], v[1], v[2])) -> null.also { step = 2 }
                        else -> s.wrongKeys
                    }
                }) { Text(s.save) }
            }
        } else {
            cloud.devices().keys.forEach { item { Line(it) } }
            item { Field(s.deviceId, fields[3]) }
            item { Button({ error = if (cloud.addDevice(fields[3].value.trim())) null.also { fields[3].value = "" } else s.wrongKeys }) { Text(s.add) } }
            item { OutlinedButton(onSetupComplete) { Text(s.finish) } }
        }
        item { ErrorText(error) }
    }
}

@Composable
fun TuyaDevicesScreen(onBack: () -> Unit) {
    val cloud = LocalTuya.current
    Page(LocalStrings.current.tuyaTitle, onBack) {
        cloud.devices().forEach { (id, on) -> item { Line(id) { Switch(on, { cloud.setOn(id, it) }) } } }
    }
}
