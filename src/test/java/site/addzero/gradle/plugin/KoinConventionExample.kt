/*
 * Builds a throwaway Gradle project with the Kotlin JVM plugin, an optional `libs` catalog and
 * then the koin-convention plugin. main prints what that plugin added: each ksp and implementation
 * dependency with its attributes, and the KSP arguments.
 */
package site.addzero.gradle.plugin

import com.google.devtools.ksp.gradle.KspExtension
import org.gradle.accessors.dm.LibrariesForLibs
import org.gradle.api.Project
import org.gradle.api.artifacts.ModuleDependency
import org.gradle.testfixtures.ProjectBuilder
import kotlin.system.exitProcess

/** Gradle's part: a Kotlin project with a `libs` catalog of `alias=group:name:version` entries (none: no catalog), then the plugin by id. */
fun koinProject(vararg entries: String): Project = ProjectBuilder.builder().build().run {
    pluginManager.apply("org.jetbrains.kotlin.jvm")
    // Each entry splits at its first '=', so "koin.bom=k:bom:2" maps the alias koin.bom to
    // k:bom:2.
    if (entries.isNotEmpty()) extensions.add("libs", LibrariesForLibs(this, entries.associate { it.substringBefore('=') to it.substringAfter('=') }))
    // The plugin is applied after the catalog is added, because applying it without `libs` fails.
    pluginManager.apply("site.addzero.gradle.plugin.koin-convention")
    this
}

/**
 * The command-line arguments are the catalog entries; passing none builds a project without a
 * catalog.
 */
fun main(args: Array<String>): Unit = with(koinProject(*args)) {
    for (name in listOf("ksp", "implementation")) configurations.getByName(name).dependencies.forEach {
        println("$name ${it.group}:${it.name}:${it.version} ${(it as ModuleDependency).attributes}")
    }
    println("ksp arguments ${extensions.getByType(KspExtension::class.java).arguments}")
    exitProcess(0) // Gradle's runtime leaves non-daemon service threads running
}
