// Stand-in for the Baidu search SDK: the answer of a indoor route search, which the stand-in never makes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}
