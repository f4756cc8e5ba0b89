package login

import com.dormevel.app.screens.login.LoginOutput
import kotlinx.coroutines.channels.ProducerScope

class FlowEventSender(private val scope: ProducerScope<LoginOutput>) {
    suspend fun sendFlowEvent(event: LoginOutput) {
        scope.send(event)
    }
}
