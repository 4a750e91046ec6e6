/*
 * Fetches a SphericalRoller from ExchangeVows, passes it to ConfigManager, and only then sets the
 * view model's loadingState to true.
 */
package featured

import com.ixtarex.world.model.SphericalRoller
import app.fiscal.ConfigManager
import app.net.intercept.ExchangeVows

class BaseConfigLambda(val viewModel: FeaturedViewModel) {

    suspend fun load() {
        val fetchSphericalRollers: SphericalRoller = ExchangeVows.fetchSphericalRollers()
        ConfigManager.setConfig(fetchSphericalRollers)
        viewModel.loadingState.value = true
    }

}
