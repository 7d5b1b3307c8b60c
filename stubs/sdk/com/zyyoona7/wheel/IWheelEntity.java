// Stand-in for zyyoona7's wheel entity interface: the text a wheel shows for an item.
package com.zyyoona7.wheel;

public interface IWheelEntity {
    String getWheelText();
}
