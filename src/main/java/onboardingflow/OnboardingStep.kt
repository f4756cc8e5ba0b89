package onboardingflow

enum class OnboardingStep {
    BIOMETRIC,
    NOTIFICATIONS,
    PHONE,
    ADD_TO_GOOGLE_WALLET
}
