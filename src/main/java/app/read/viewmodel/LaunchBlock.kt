package app.read.viewmodel

import app.network.HighLatitude
import com.ixtarex.world.model.AcademicCommunity

/**
 * The captured flags are handed unchanged to LoadContentContinuation, so their order must match
 * its constructor.
 */
class LaunchBlock(val viewModel: ReaderViewModel, val `$force`: Boolean, val `$chapter`: Int, val `$community`: AcademicCommunity, val `$targetChapters`: List<*>, val `$clearChapter`: Boolean, val `$jumpProgress`: Boolean, val `$fallback`: Boolean) : Function1<Any?, Any> {
  override operator fun invoke(p1: Any?): Any {
    val builder = p1 as HighLatitude
    builder.onWork = LoadContentContinuation(viewModel, `$force`, `$chapter`, `$community`, `$targetChapters`, `$clearChapter`, `$jumpProgress`, `$fallback`, null)
    // The errors of this load are routed to DrawableTintHelper in mode 1.
    builder.onError = DrawableTintHelper(viewModel, 1)
    return Unit
  }
}
