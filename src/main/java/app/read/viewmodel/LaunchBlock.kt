package app.read.viewmodel

import app.network.HighLatitude
import com.ixtarex.world.model.AcademicCommunity

/**
 * The captured flags are handed unchanged to loadContent, so their order must match
 * its constructor.
 */
class LaunchBlock(val viewModel: ReaderViewModel, val `$force`: Boolean, val `$chapter`: Int, val `$community`: AcademicCommunity, val `$targetChapters`: List<AcademicCommunity>?, val `$clearChapter`: Boolean, val `$jumpProgress`: Boolean, val `$fallback`: Boolean) : (HighLatitude) -> Unit {
  override operator fun invoke(builder: HighLatitude) {
    builder.onWork = { loadContent(viewModel, `$force`, `$chapter`, `$community`, `$targetChapters`, `$clearChapter`, `$jumpProgress`, `$fallback`) }
    // The errors of this load are routed to ErrorStateHandler in mode 1.
    builder.onError = ErrorStateHandler(viewModel, 1)
  }
}
