// Stand-in for the Facebook SDK examples' BaseRequestListener: a request listener to extend.
package com.facebook.android;

public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener {
}
