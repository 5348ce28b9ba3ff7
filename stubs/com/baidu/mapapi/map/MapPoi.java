// Stand-in for the Baidu map SDK: a point of interest. The plain map shows none, so none is ever
// tapped.
package com.baidu.mapapi.map;

public class MapPoi {
}
