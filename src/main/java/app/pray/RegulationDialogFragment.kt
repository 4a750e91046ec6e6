package app.pray

import com.ixtarex.world.R

/** The account rules shown before a profile change; the screen re-checks the account on close. */
class RegulationDialogFragment : NoticeDialog(R.string.notice_title, R.string.regulation_message)
