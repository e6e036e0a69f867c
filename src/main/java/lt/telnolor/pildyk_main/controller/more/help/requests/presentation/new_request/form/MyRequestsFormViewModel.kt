/*
 * Drives a support request form: it loads the input fields for a topic, keeps them in ViewData as
 * the user edits, shows or hides a contact phone field based on the "HowInformClient" choice, then
 * validates and submits the form with attachments. Every handler replaces state through setState
 * with a copy, so fields, informClientInputField, files and submitted are shared by all of them.
 * onInit must run first, because the edit and submit handlers work on the fields and topic ids it
 * stores.
 */
package lt.telnolor.pildyk_main.controller.more.help.requests.presentation.new_request.form

import logging.Logger
import androidx.lifecycle.viewModelScope
import app.util.AppPreferences
import kotlinx.coroutines.launch
import lt.telnolor.pildyk_main.base.BaseViewModel
import lt.telnolor.pildyk_main.controller.more.help.requests.data.repository.MyRequestsRepository
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.AttachmentDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.FieldDomainModel
import lt.telnolor.pildyk_main.controller.more.help.requests.domain.model.FieldType

class MyRequestsFormViewModel(
    private val myRequestsRepository: MyRequestsRepository,
    private val preferenceManager: AppPreferences
) : BaseViewModel<ViewData, SideEffect>() {

    override fun setInitialState(): ViewData {
        return ViewData()
    }

    fun onInit(topicId: String, topicName: String, topicFullName: String) = viewModelScope.launch {
        myRequestsRepository.getInputFields(topicId = topicId)
            .onSuccess {
                // Only TEXT_ONLY entries with an empty label are dropped; labelled text entries
                // stay visible.
                val fields =
                    it.list
                        .filter { !(it.type == FieldType.TEXT_ONLY && it.label.isEmpty()) }

                // The contact phone field is kept aside and only shown when the matching option is selected
                val informClientField = fields
                    .find { field -> field.id == "ContTelNumber" && field.type == FieldType.INPUT_FIELD_SINGLE_LINE }

                // When no phone field is found, informClientField is null and no field is removed.
                val filteredList = fields.filter { field -> field != informClientField }

                setState {
                    // The held-back phone field is prefilled with the stored phone number; without
                    // one, the empty model from asEmpty is used instead.
                    copy(
                        fields = filteredList,
                        informClientInputField = informClientField?.copy(value = preferenceManager.phoneNumber) ?: FieldDomainModel.asEmpty(),
                        topicName = topicName,
                        topicId = topicId,
                        topicFullName = topicFullName,
                        submitted = false
                    )
                }
            }
            .onFailure {
                Logger.error(it)
                // A failed load resets submitted and reports the error as a side effect.
                setState {
                    copy(
                        submitted = false
                    )
                }
                setEffect {
                    SideEffect.DisplayError(it)
                }
            }
    }

    /**
     * distinctBy keeps the first entry for each fileName, so re-attaching "a.pdf" leaves the copy
     * already in files.
     */
    fun attachFiles(newFiles: List<AttachmentDomainModel>) {
        setState {
            copy(
                files = (files + newFiles).distinctBy { it.fileName }
            )
        }
    }

    /**
     * Typed values are trimmed here, while time, date and checkbox values are stored as given.
     */
    fun onInputFieldValueChanged(id: String, value: String) {
        setState {
            copy(
                fields = fields.map { if (it.id == id) it.copy(value = value.trim()) else it }
            )
        }
    }

    fun onTimeOrDateValueChanged(id: String, value: String) {
        setState {
            copy(
                fields = fields.map { if (it.id == id) it.copy(value = value) else it }
            )
        }
    }

    fun onDropDownValueChanged(id: String, value: String) {
        // The new list is built from the current state before setState, so the phone field can be
        // added or removed in the same update.
        var newFields = _viewState.value.fields
        newFields = newFields.map {
            if (it.id == id) {
                it.copy(value = value.trim())
            } else {
                it
            }
        }
        // Option "4" of "HowInformClient" needs the contact phone field
        if (id == "HowInformClient" && value == "4") {
            // This guard stops a second phone field being appended when option "4" is picked
            // again.
            if (newFields.none { field -> field.id == "ContTelNumber" }) {
                // The stored informClientInputField is appended, so a re-added field starts from
                // its prefilled value and not from text typed into an earlier copy.
                newFields = newFields.plus(_viewState.value.informClientInputField)
            }
        } else if (id == "HowInformClient") {
            // Any other HowInformClient value removes the phone field from the visible list.
            newFields = newFields.filterNot { it.id == "ContTelNumber" }
        }

        setState {
            copy(
                fields = newFields
            )
        }
    }

    fun onCheckboxChecked(id: String, value: String) {
        setState {
            copy(
                fields = fields.map { if (it.id == id) it.copy(value = value) else it }
            )
        }
    }

    fun onCancelSelectedFile(file: AttachmentDomainModel) {
        setState {
            copy(
                files = files.filterNot { it == file }
            )
        }
    }

    fun onSubmitForm() = viewModelScope.launch {
        setState {
            copy(
                submitted = true
            )
        }
        // Every visible field, including TEXT_ONLY ones, gets an error flag when its value is null
        // or blank.
        var validatedFields = viewState.value.fields
            .map { field ->
                field.copy(displayMandatoryError = field.value.isNullOrBlank())
            }
        val needInformClient =
            viewState.value.fields.find { field -> field.id == "HowInformClient" }?.value == "4"
        // The held-back phone field is only required when option "4" is selected.
        val validatedClientInformField = viewState.value.informClientInputField.copy(
            displayMandatoryError = needInformClient && viewState.value.informClientInputField.value.isNullOrBlank()
        )
        setState {
            copy(
                fields = validatedFields,
                informClientInputField = validatedClientInformField
            )
        }
        // TEXT_ONLY fields are dropped after their flags are shown, so they count neither for
        // validity nor for the payload.
        validatedFields = validatedFields.filter { it.type != FieldType.TEXT_ONLY }
        val fieldsList = buildList {
            addAll(validatedFields)
            // When the option is not "4", the held-back phone field is appended with its error
            // flag false, so it never blocks submission.
            if (!needInformClient) add(validatedClientInformField)
        }
        // For example, one blank required field makes isAllValid false, which only resets
        // submitted and sends nothing.
        val isAllValid = fieldsList.all { !it.displayMandatoryError }
        Logger.log("onSubmitForm fields: $fieldsList | isAllValid: $isAllValid")

        if (!isAllValid) setState {
            copy(
                submitted = false
            )
        } else myRequestsRepository.submitRequestForm(
            message = viewState.value.topicFullName,
            topicId = viewState.value.topicId,
            inputFields = fieldsList,
            attachments = viewState.value.files
        ).onSuccess {
            // submitted is reset on success as well as on failure, so the form can be used again.
            setState {
                copy(
                    submitted = false
                )
            }
            setEffect {
                SideEffect.DisplaySuccess
            }
        }.onFailure {
            setState {
                copy(
                    submitted = false
                )
            }
            Logger.error(it)
            setEffect {
                SideEffect.DisplayError(it)
            }
        }
    }

}
