// Stand-in for the maker's common library (not available): presenter marker.
package com.viterbi.common.base;

public interface BasePresenter {
}
