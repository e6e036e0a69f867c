/*
 * Exposes the repository's external login associations unchanged, with no scheduling or mapping.
 */
package auth.login

import app.credentials.ExternalAuthRepository

class SocialStatusUseCase(
    private val externalAuthRepository: ExternalAuthRepository
) {

    fun getAssociations() = externalAuthRepository.getExternalAuthAssociations()

}
