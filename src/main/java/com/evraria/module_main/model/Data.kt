/*
 * Holds a top-level string list that must be assigned before any read, or reading it throws.
 */
package com.evraria.module_main.model

lateinit var oList: List<String>
