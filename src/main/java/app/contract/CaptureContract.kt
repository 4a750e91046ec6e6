package app.contract

import androidx.activity.result.contract.ActivityResultContracts

/** Takes a picture into the given Uri; the result is whether it was saved. */
typealias CaptureContract = ActivityResultContracts.TakePicture
