/*
 * Declares an empty view model class with no members of its own.
 */
package viewmodel

import app.base2.BaseViewModel

class ResultUtilsKt: BaseViewModel() {

}
