// Stand-in for the payment SDK's taker of an SMS code entered on the bank (SBP) check (the payment SDK is not served).
package unnamed

class CodeInputHandler(private val viewModel: SbpChallengerViewModel) : (String) -> Unit {
    override fun invoke(code: String) = viewModel.verify(code)
}
