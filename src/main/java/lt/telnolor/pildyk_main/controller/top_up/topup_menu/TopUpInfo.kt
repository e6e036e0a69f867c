/*
 * Pairs one card response with a list of banks as one top-up data value.
 */
package lt.telnolor.pildyk_main.controller.top_up.topup_menu

import banks.Bank
import lt.telnolor.pildyk_main.model.response.CardResponse

import java.util.ArrayList

data class TopUpInfo(val card: CardResponse, val banks: ArrayList<Bank>)
