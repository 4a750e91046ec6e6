package app.pray

import com.ixtarex.world.R

/** Shown where the profile can't be shared from this screen. */
class AlphabetDialogFragment : NoticeDialog(R.string.notice_title, R.string.share_unavailable)
