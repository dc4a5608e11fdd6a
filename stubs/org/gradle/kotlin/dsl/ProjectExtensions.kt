// Stand-in for Gradle's Kotlin DSL `Project.dependencies { }` (no registry serves that jar).
package org.gradle.kotlin.dsl

import org.gradle.api.Project
import org.gradle.api.artifacts.dsl.DependencyHandler

/**
 * Passes the plain DependencyHandler, unlike Gradle's, which wraps it in DependencyHandlerScope.
 */
fun Project.dependencies(configuration: DependencyHandler.() -> Unit) = dependencies.configuration()
