package gradle.kotlin.dsl.accessors._5c5425020fa33bd35811f5c0d731dcf8

import com.google.devtools.ksp.gradle.KspExtension
import org.gradle.api.Project
import org.gradle.api.artifacts.Dependency
import org.gradle.api.artifacts.dsl.DependencyHandler

/** Adds a dependency to the `implementation` configuration. */
fun DependencyHandler.implementation(dependencyNotation: Any): Dependency? = add("implementation", dependencyNotation)

/** Adds a dependency to the `ksp` configuration. */
fun DependencyHandler.ksp(dependencyNotation: Any): Dependency? = add("ksp", dependencyNotation)

/** Configures the `ksp` extension. */
fun Project.ksp(configure: KspExtension.() -> Unit) = extensions.getByType(KspExtension::class.java).configure()
