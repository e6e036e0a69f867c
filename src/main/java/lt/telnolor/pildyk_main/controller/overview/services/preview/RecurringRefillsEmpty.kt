package lt.telnolor.pildyk_main.controller.overview.services.preview

// Default no-op callback passed to loadUsingCache
internal val RecurringRefillsEmpty: () -> Unit = {}
