/*
 * Holds a single mutable loveName string, passed in through the constructor.
 */
package app.upload.state

class UploadState(var loveName: String)
