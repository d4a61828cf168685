package ca.welrirel.plugin

import java.io.File
import kotlin.system.exitProcess

import org.gradle.api.Project
import org.gradle.api.internal.project.ProjectInternal
import org.gradle.testfixtures.ProjectBuilder

/** Does Gradle's part: a project for dir and each subfolder with a build.gradle, each then evaluated. */
fun buildProjects(dir: File): Project {
    val root = ProjectBuilder.builder().withProjectDir(dir).build()
    // listFiles gives null for a missing directory, and the !! makes that throw. Sorting fixes the
    // order of subprojects by name.
    dir.listFiles { file -> File(file, "build.gradle").isFile }!!.sorted().forEach {
        ProjectBuilder.builder().withParent(root).withName(it.name).withProjectDir(it).build()
    }
    // The afterEvaluate broadcast fires the plugin's deferred configuration, which buildProjects
    // would otherwise never trigger.
    root.allprojects.forEach { project ->
        project.apply(mapOf("from" to "build.gradle"))
        (project as ProjectInternal).projectEvaluationBroadcaster.afterEvaluate(project, project.state)
    }
    return root
}

/** Builds the projects in args[0], then runs the tasks the other arguments name. */
fun main(args: Array<String>) {
    try {
        val root = buildProjects(File(args[0]))
        for (name in args.drop(1)) {
            // Runs actions directly, without dependencies; a project lacking the named task is
            // skipped.
            root.allprojects.mapNotNull { it.tasks.findByName(name) }.forEach { task -> task.actions.forEach { it.execute(task) } }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        exitProcess(1)
    }
    exitProcess(0)
}
