/*
 * Empty base marker interface that both Outcome and Payload extend.
 */
package app.result

interface Result
