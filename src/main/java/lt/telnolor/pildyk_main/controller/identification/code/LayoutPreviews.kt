package lt.telnolor.pildyk_main.controller.identification.code

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews a screen on a small and on a large phone. */
@Preview(name = "small", device = Devices.NEXUS_5)
@Preview(name = "large", device = Devices.PIXEL_4_XL)
annotation class LayoutPreviews
