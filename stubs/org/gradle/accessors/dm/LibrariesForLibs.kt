// Stand-in for the accessors Gradle generates from the consuming build's `libs` version catalog,
// made from the catalog entries (alias to group:name:version) that the host hands it.
package org.gradle.accessors.dm

import org.gradle.api.Project
import org.gradle.api.artifacts.MinimalExternalModuleDependency
import org.gradle.api.internal.artifacts.DefaultModuleIdentifier
import org.gradle.api.internal.artifacts.dependencies.DefaultMinimalDependency
import org.gradle.api.internal.artifacts.dependencies.DefaultMutableVersionConstraint
import org.gradle.api.internal.artifacts.dsl.CapabilityNotationParser
import org.gradle.api.internal.attributes.ImmutableAttributesFactory
import org.gradle.api.internal.project.ProjectInternal
import org.gradle.api.provider.Provider

class LibrariesForLibs(private val project: Project, private val entries: Map<String, String>) {
    val koin = KoinLibraryAccessors()
    val tool = ToolLibraryAccessors()

    inner class KoinLibraryAccessors {
        val ksp = KoinKspLibraryAccessors()
        val bom get() = create("koin.bom")
        val core get() = create("koin.core")
        val annotations get() = create("koin.annotations")
    }

    inner class KoinKspLibraryAccessors {
        val compiler get() = create("koin.ksp.compiler")
    }

    inner class ToolLibraryAccessors {
        val koin get() = create("tool.koin")
    }

    private fun create(alias: String): Provider<MinimalExternalModuleDependency> = project.provider {
        // An alias missing from the map fails with NoSuchElementException only when the provider
        // is read, whereas Gradle generates no accessor for an undeclared alias, so such code
        // would not compile.
        val (group, name, version) = entries.getValue(alias).split(':')
        val services = (project as ProjectInternal).services
        DefaultMinimalDependency(DefaultModuleIdentifier.newId(group, name), DefaultMutableVersionConstraint(version)).apply {
            setAttributesFactory(services.get(ImmutableAttributesFactory::class.java))
            setCapabilityNotationParser(services.get(CapabilityNotationParser::class.java))
            setObjectFactory(project.objects)
        }
    }
}
