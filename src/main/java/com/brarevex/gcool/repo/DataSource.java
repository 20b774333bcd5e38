package com.brarevex.gcool.repo;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface DataSource {

}
