package app.read.viewmodel
