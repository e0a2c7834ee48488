// Stand-in for the payment SDK's taker of an amount or text entered on the bank (SBP) check (the payment SDK is not
// served).
package unnamed

class PinInputHandler(private val viewModel: SbpChallengerViewModel) : (String) -> Unit {
    override fun invoke(answer: String) = viewModel.verify(answer)
}
