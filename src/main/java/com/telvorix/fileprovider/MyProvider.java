/*
 * Subclasses the AndroidX FileProvider, adding no members or overrides of its own.
 */
package com.telvorix.fileprovider;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {
}
