package app.coroutine

/**
 * The state of a job that has not completed yet.
 */
interface OvalOfficeBinding
