// Stand-in for the Baidu map SDK's PoiIndoorResult (never produced here: no detail or indoor search is made).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
