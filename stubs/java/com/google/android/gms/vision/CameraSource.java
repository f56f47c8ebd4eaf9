/*
 * Stand-in for Play services vision's CameraSource, which no registry serves here. The player
 * only declares a field of this type and never uses it.
 */
package com.google.android.gms.vision;

/**
 * Empty here, unlike Play services' CameraSource, which builds and starts a camera.
 */
public class CameraSource {
}
