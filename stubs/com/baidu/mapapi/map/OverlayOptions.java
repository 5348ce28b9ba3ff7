// Stand-in for the Baidu map SDK: what an overlay draws.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
