package auth.login

/**
 * The social accounts a user can sign in with or link; [value] names it in tracking.
 */
enum class SocialLoginType(val value: String) {
    GOOGLE("google"),
    FACEBOOK("facebook")
}
