// Stand-in for the Baidu map SDK's BitmapDescriptor: the image of a marker (nothing is drawn here).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
