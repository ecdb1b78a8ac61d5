/*
 * Carries the user and language identifiers for a course fetch request.
 */
package com.pelnerex.model.CourseTask

class FetchCoursesApiGet (val userId: String, val languageId: String){

}
