package uz.clubtime.presentation.feature.onboarding

import androidx.compose.runtime.Composable

@Composable
fun OnboardingHost(content: @Composable () -> Unit) = content()
